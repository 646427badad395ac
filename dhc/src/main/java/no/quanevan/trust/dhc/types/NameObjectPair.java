package no.quanevan.trust.dhc.types;

/**
 * A name with an object value, e.g. an HTTP header or a multipart item.
 */
public class NameObjectPair
{
	private String name = null;
	private Object value = null;

	/**
	 * Neither argument is checked, so name and value may be null.
	 */
	public NameObjectPair(String name, Object value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
	}
}
