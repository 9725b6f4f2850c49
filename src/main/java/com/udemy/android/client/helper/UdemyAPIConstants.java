/*
 * Mutable global settings read by requests: the server base URL and the bearer token.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {

    public static String baseUrl = "http://localhost:8080";
    public static String bearerToken;
}
