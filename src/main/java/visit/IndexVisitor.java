/*
 * A callback given a node and one of its indexes at a time.
 */
package visit;

/** Visited with each index of a node. */
public interface IndexVisitor {
    void visit(VisitedNode node, int index);
}
