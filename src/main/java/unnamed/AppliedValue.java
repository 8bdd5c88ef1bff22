/*
 * A value an Applier sets on an Observable.
 */
package unnamed;

public class AppliedValue {
}
