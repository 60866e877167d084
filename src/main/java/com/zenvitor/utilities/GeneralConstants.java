/*
 * Empty class that declares no constants or other members.
 */
package com.zenvitor.utilities;

public class GeneralConstants {
}
