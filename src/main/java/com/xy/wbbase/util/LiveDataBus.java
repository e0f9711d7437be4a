package com.xy.wbbase.util;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * One MutableLiveData per key, shared by everyone who asks for that key, so a value set under a
 * key reaches the observers registered under it.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
