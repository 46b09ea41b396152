package app.text;

import coroutines.DispatcherHolder;

import dispatch.MainHolder;

import scheduling.WorkerDispatcher;

import tasks.MainDispatcher;

public abstract class FontDefaults {
    public static final MainDispatcher defaultFont;

    static {
        WorkerDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        // Read once at class load from the main holder.
        defaultFont = MainHolder.main;
    }
}
