// Stand-in for the Facebook SDK: a successful login; the new token is the current AccessToken.
package com.facebook.login;

public class LoginResult {
}
