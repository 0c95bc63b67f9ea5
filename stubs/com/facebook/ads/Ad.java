package com.facebook.ads;

/** Stand-in for Facebook Audience Network's Ad: what a load's callbacks name. */
public interface Ad {
}
