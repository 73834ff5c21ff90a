// Bukkit API stand-in.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL_LARGE }

	private final String text;

	FireworkEffect(String text) { this.text = text; }

	public static Builder builder() { return new Builder(); }

	public String toString() { return text; }

	public static class Builder {
		private String text = "";

		/**
		 * Only appends words, so effects print like "trail flicker fade:GREEN", unlike Bukkit's
		 * effects.
		 */
		private Builder add(Object word) {
			text += " " + word;
			return this;
		}

		public Builder withTrail() { return add("trail"); }

		public Builder withFlicker() { return add("flicker"); }

		public Builder withFade(Color color) { return add("fade:" + color); }

		public Builder withColor(Color color) { return add(color); }

		public Builder with(Type type) { return add(type); }

		public FireworkEffect build() { return new FireworkEffect(text.trim()); }
	}
}
