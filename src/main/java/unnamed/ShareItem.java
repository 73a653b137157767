/*
 * One share target: an icon resource id, label text, and a type code that ShareRunnable sends as
 * sharetype; types 1 and 2 are checked against wxApi before sharing.
 */
package unnamed;

import cn.ralrotra.client2056251.ShareActivity;

public final class ShareItem
{
    Integer           icon;
    String                 text;
    int               type;

    public ShareItem(ShareActivity activity, Integer icon, String text,
            int type)
    {
        super();
        this.icon = icon;
        this.text = text;
        this.type = type;
    }
}
