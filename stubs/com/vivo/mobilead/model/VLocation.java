// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.model;

public class VLocation {
}
