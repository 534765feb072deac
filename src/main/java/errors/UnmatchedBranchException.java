package errors;

/** Thrown when a value matches no branch. */
public class UnmatchedBranchException extends RuntimeException {
}
