package com.zalvetra.tegy;

/**
 * The website5 screen, loading BRAIDS2019/website6.html.
 */
public class website6 extends website5 {
}
