/*
 * Empty client-only type with no fields or methods to hold data.
 */
package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
final class MushroomGolemRenderState {
}
