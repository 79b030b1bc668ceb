/*
 * A mutable client-only holder for the shroomie model's inputs: rotations, walk values, timers,
 * grounded and motion flags, current work, outfit and hat, which default to NONE, OVERALLS and
 * RED.
 */
package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** Copied render inputs for the shroomie model. */
@Environment(EnvType.CLIENT)
public final class ShroomieRenderState {
    public float yRot;
    public float xRot;
    public float walkAnimationSpeed;
    public float walkAnimationPos;
    public float deathTime;
    public ShroomieWork work = ShroomieWork.NONE;
    public float motionTime;
    public float tradeNod;
    public boolean naturalMotion;
    public boolean grounded;
    public ShroomieOutfit outfit = ShroomieOutfit.OVERALLS;
    public ShroomieHat hat = ShroomieHat.RED;
}
