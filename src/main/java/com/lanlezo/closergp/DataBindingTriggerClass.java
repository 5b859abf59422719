/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanlezo.closergp;

public class DataBindingTriggerClass {
}
