/*
 * Names a ResultProvider subtype without adding any members.
 */
package unnamed;

public interface OrderReportSource extends ResultProvider {
}
