package visit;

/** A node whose indexes are visited. */
public interface VisitedNode {
}
