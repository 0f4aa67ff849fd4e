package com.garnovex.vegasslotsparty.resources;

/**
 * Resource ID definition class
 */
public final class R
{
    public static final class string
    {
        public static final int chartboost_appId = 0x7f060002;
        public static final int chartboost_signatrue = 0x7f060003;
    }
}
