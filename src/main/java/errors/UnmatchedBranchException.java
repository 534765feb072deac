/*
 * Unchecked exception with no message or extra fields.
 */
package errors;

public class UnmatchedBranchException extends RuntimeException {
}
