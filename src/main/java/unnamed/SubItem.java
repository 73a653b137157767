package unnamed;

/**
 * 子项动作的附加项。
 */
public final class SubItem {
}
