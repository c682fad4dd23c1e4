package com.zalvetra.tegy;

/**
 * The website5 screen, loading BRAIDS2019/website1.html.
 */
public class website1 extends website5 {
}
