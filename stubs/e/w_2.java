// Stand-in for androidx appcompat's AppCompatWindowCallback (shrunk name e.w_2): it holds the action
// bar's menu callback, i_3 (the field e of e.H_2), or null without a toolbar bar.
package e;

public class w_2 {

    public Object i_3;
}
