package com.xy.wbbase.http;

import java.util.LinkedHashMap;

/**
 * The query parameters of one request.
 */
public class SingleMap extends LinkedHashMap<String, Object> {

    /**
     * A new, empty parameter map.
     */
    public static SingleMap get() {
        // Insertion order is kept, so parameters go out in the order they were put.
        return new SingleMap();
    }
}
