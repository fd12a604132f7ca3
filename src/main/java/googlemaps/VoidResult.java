package googlemaps;

/** Where the outcome of a message to Dart that carries no value lands. */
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
