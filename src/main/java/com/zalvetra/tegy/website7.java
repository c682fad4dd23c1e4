package com.zalvetra.tegy;

/**
 * The website5 screen, loading BRAIDS2019/website7.html.
 */
public class website7 extends website5 {
}
