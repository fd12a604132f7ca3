/*
 * Records how a void callback ended: a success flag or the error.
 */
package googlemaps;

public class VoidResult
{
	public boolean succeeded;
	public Throwable error;

	public void success()
	{
		succeeded = true;
	}

	public void error(Throwable error)
	{
		this.error = error;
	}
}
