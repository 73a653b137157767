/*
 * Holds one selectable option: a display title and its integer value, which default to empty and
 * zero.
 */
package unnamed;

import cn.ralrotra.client2056251.OptionListActivity;

public final class OptionItem
{
    String                 title = "";
    int                    value = 0;

    public OptionItem(OptionListActivity activity, String title, int value)
    {
        this.title = title;
        this.value = value;
    }
}
