/*
 * Declares a public class in the utils package that has no fields, methods or constructors of its
 * own.
 */
package com.torrador.fatawaothaimeen.utils;

public class MyAppUserData {

}
