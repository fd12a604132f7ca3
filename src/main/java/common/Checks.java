/*
 * Returns the given value unchanged and throws NullPointerException when it is null.
 */
package common;

import java.util.Objects;

public final class Checks
{
	public static <T> T checkNotNull(T value)
	{
		return Objects.requireNonNull(value);
	}
}
