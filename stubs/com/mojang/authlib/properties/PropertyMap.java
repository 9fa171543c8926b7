// Stand-in for Mojang's authlib PropertyMap (stubs/): a game profile's properties by name, one a name here.
package com.mojang.authlib.properties;

import java.util.HashMap;

public class PropertyMap extends HashMap<String, Property> {

	private static final long serialVersionUID = 1L;

}
