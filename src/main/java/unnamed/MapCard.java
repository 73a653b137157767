package unnamed;

/**
 * 地图名片。
 */
public final class MapCard {
	public String title = "";
	public String contact = "";
	public String address = "";
	public String phone = "";
	public String image = "";
}
