/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.beldaza.egs;

public class DataBindingTriggerClass{}
