// Stand-in for the lifecycle library's observer type.
package androidx.lifecycle;

public interface B_2 {
}
