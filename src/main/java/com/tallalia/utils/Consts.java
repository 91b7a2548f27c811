package com.tallalia.utils;

/**
 * Shared constants: the ad controllers' states and the ids of the events sent to JS.
 */
public class Consts {
    public enum CP_STATE {}

    public enum SP_STATE {}

    public enum EVENT_ID {
        AD_LOADED
    }
}
