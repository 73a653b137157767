/*
 * Serializable map card for one place, holding its title, contact, address, phone and image.
 */
package unnamed;

import java.io.Serializable;

/**
 * 地图名片：地图上一个地点的图标、名称、联系人、地址和电话。
 */
public final class MapCard implements Serializable {
	public String title = "";
	public String contact = "";
	public String address = "";
	public String phone = "";
	public String image = "";
}
