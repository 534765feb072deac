/*
 * Empty type compared by identity, used as a registry key.
 */
package processing;

public class OutputKey {
}
