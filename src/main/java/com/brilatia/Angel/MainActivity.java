/*
 * Declares an empty activity that inherits all behavior from the platform Activity.
 */
package com.brilatia.Angel;

public class MainActivity extends android.app.Activity {}
