/*
 * Declares an empty class with no fields or methods.
 */
package com.jaldedex.exchange.utils.data;

public class PackageUtils {
}
