package visit;

/** What a visit is made for. */
public interface VisitOwner {
}
