// Stands in for a lambda holder of the library: two captured values (b, c), a store function or a task continuation.
package com.google.android.gms.internal.measurement;

import async.GameplayListener;
import async.ResultTransform;

import dynamiclinks.TaggedTask;

import java.util.concurrent.Callable;

import storage.StoreFunction;

public final class LambdaHolder implements StoreFunction, ResultTransform {
    public Object b;
    public Object c;

    public LambdaHolder(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    /** Kind 0, the only one used, is the continuation that calls the Callable c. */
    public LambdaHolder(Object b, Object c, int kind) {
        this(b, c);
    }

    /** With b an EventStore and c an EventContext: whether the context has events in the database. */
    @Override
    public Object apply(Object database) {
        return new TaggedTask(b, 8, c).apply(database);
    }

    /** With c a Callable that returns a task: that task, whatever the finished one holds. */
    @Override
    public Object transform(GameplayListener task) throws Exception {
        return ((Callable) c).call();
    }
}
