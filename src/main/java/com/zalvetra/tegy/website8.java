package com.zalvetra.tegy;

/**
 * The website5 screen, loading BRAIDS2019/website8.html.
 */
public class website8 extends website5 {
}
