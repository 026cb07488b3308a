/*
 * Holds board positions in an ArrayDeque; capacity only sets the starting size, and the deque
 * grows past it.
 */
package undo;

import java.util.ArrayDeque;

/**
 * Stack of earlier board positions for an undo; GameState makes one with no initial room and
 * nothing pushes to it yet.
 */
public final class UndoStack {
    public final ArrayDeque<Object> entries;

    public UndoStack(int capacity) {
        entries = new ArrayDeque<>(capacity);
    }
}
