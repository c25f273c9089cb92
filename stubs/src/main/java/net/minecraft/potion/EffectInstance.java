// Stand-in for the game (see README): an effect on an entity for a number of ticks.
package net.minecraft.potion;

public class EffectInstance {
	public final int amplifier;
	/** Ticks left; the entity counts it down and drops the effect at 0. */
	public int duration;
	private final Effect effect;

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		// The ambient and particle flags are dropped here, unlike the game.
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return effect;
	}
}
