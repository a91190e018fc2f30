// Stand-in for the material range bar library's pin text formatter, written for this project.
package com.appyvet.materialrangebar;

/** Turns a pin's value into the text drawn above the pin. */
public interface IRangeBarFormatter {
    String format(String value);
}
