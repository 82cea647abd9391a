/*
 * Callbacks for cancel, hide and show events, each taking no arguments and returning nothing.
 */
package unnamed;

public interface ShowHideListener
{
    void onCancel();
    
    void onHide();
    
    void onShow();
}
