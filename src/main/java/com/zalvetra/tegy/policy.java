package com.zalvetra.tegy;

/**
 * The website5 screen, loading BRAIDS2019/policy.html.
 */
public class policy extends website5 {
}
