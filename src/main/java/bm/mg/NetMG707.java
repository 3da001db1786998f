/*
 * Queries a networked device over HTTP with preemptive Basic authentication and turns its JSON
 * reply into text. The constructor builds one client, target host and execution context, and
 * RequestState and Request both reuse them. Each request reads the whole body with readAll and
 * parses it with org.json; RequestState returns key=value lines, while Request prints the body,
 * either raw or through formatEntries and convert, which map each value through a fixed table. The
 * JSONparse_done field records the outcome of the last exchange. The rest of the class is a lazily
 * linked call-site layer: Linkage caches, per cell index, either a linked CallSite or the
 * LinkageError that linking raised, and the bootstrap methods build ConstantCallSite targets into
 * the callSites array.
 */
package bm.mg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.AuthCache;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicAuthCache;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.json.JSONObject;

/**
 * Each instance owns one CloseableHttpClient, created in the constructor and used by both request
 * methods for its whole lifetime.
 */
public class NetMG707
{
	/**
	 * Built once with the credentials provider, so the user name and password set in the
	 * constructor apply to every execute call made through it.
	 */
	private CloseableHttpClient httpclient = null;
	/**
	 * Passed explicitly to every execute call, so the request URIs are resolved against this host
	 * and port.
	 */
	private HttpHost host = null;
	/**
	 * Must be handed to every execute call: it carries the AuthCache that holds the BasicScheme,
	 * and without it HttpClient would wait for a 401 challenge before it sent any credentials.
	 */
	private HttpClientContext HTTPContext = null;

	/**
	 * Package-visible status flag that each request overwrites: true once a response body has been
	 * read, false after an IOException. RequestState sets it before JSON parsing, so there it
	 * reports a completed read, not a successful parse.
	 */
	boolean JSONparse_done = false;


	/**
	 * Only configuration objects are built here and no connection is opened, so an unreachable or
	 * wrong address shows up later as an IOException inside the request methods.
	 */
	public NetMG707(String ip, int port)
	{
		// The third HttpHost argument is the scheme. The AuthScope below reuses this host's name
		// and port, so the credentials match only requests to this exact host and port pair.
		host = new HttpHost(ip, port, c$G.ꚲ(""));

		// Create client credentials provider
		BasicCredentialsProvider credsProvider = new BasicCredentialsProvider();
		// The scope is bound to host and port, so a request to another port on the same address
		// would find no matching credentials in this provider.
		credsProvider.setCredentials
		(
				new AuthScope(host.getHostName(), host.getPort()),
				new UsernamePasswordCredentials //for basic authentication
				(
						c$G.ꚲ(""),
						c$G.ꚲ("")
				)
		);

		//create a HTTPclient object:
		httpclient = HttpClients.custom().setDefaultCredentialsProvider(credsProvider).build();

		// Create AuthCache instance
		AuthCache authCache = new BasicAuthCache();

		// Generate BASIC scheme object and add it to the local auth cache
		BasicScheme basicAuth = new BasicScheme();
		// Registering a BasicScheme for the host in the AuthCache makes HttpClient send the
		// Authorization header with the first request instead of after a 401 challenge. The scheme
		// gets its user name and password from the credentials provider set on the client.
		authCache.put(host, basicAuth);

		// Add AuthCache to the execution context
		HTTPContext = HttpClientContext.create();
		// The cache takes effect only through this context, which is why both request methods pass
		// HTTPContext to execute. The same context object is reused across calls, so anything
		// HttpClient stores in it persists between requests.
		HTTPContext.setAuthCache(authCache);
	}


	/**
	 * Issues one GET and returns the reply as text, one line per top-level JSON key written as
	 * key=value plus a newline, in the order the JSONObject key iterator gives. On IOException it
	 * returns whatever had been appended before the failure and sets JSONparse_done to false.
	 * JSONException from org.json is unchecked and is not caught here, so a malformed body reaches
	 * the caller as an exception.
	 */
	public String RequestState()
	{
		// Lives outside the try so it can be returned after a caught IOException; callers then get
		// an empty or partial string, never null.
		StringBuilder result = new StringBuilder();

		// HttpGet parses its URI string when it is constructed, so a malformed value throws
		// IllegalArgumentException before any network traffic happens.
		HttpGet httpget = new HttpGet(c$G.ꚲ(""));
		HttpPatch httppatch = new HttpPatch("");
		// Try-with-resources closes the response, which releases the connection back to the
		// client, even when parsing further down throws.
		try (CloseableHttpResponse response = httpclient.execute(host, httpget, HTTPContext))
		{
			// Charset.forName throws unchecked exceptions for an unknown or illegal name, and this
			// method does not catch them. Resources close in reverse order, so the reader is
			// closed before the response.
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), Charset.forName(c$G.ꚲ("")))))
			{
				// readAll returns only when the stream ends, so the whole body is held in memory
				// as one string before parsing starts.
				String JSON = readAll(reader); //convert inbuffer into JSON string
				// Set after the read but before the JSONObject constructor runs, so a body that
				// fails to parse on the next line still leaves the flag true.
				JSONparse_done = true;

				// The constructor throws JSONException for an empty body or for text that is not a
				// JSON object, for example a JSON array or an HTML error page.
				JSONObject obj = new JSONObject(JSON);  //get the JSON object

				//get all fieldnames of the Jason object:
				Iterator iterator = obj.keys();

				String key = null;
				// Only top-level keys are walked. A nested object is appended through its
				// toString, so a value {"a":1} under key x comes out as the line x={"a":1}.
				while(iterator.hasNext())
				{
					// The raw Iterator needs this cast; org.json stores its keys as strings, so
					// the cast matches what the iterator yields.
					key=(String)iterator.next( );

					// get field value from fieldname:
					result.append(key).append('=').append(obj.get(key)).append('\n');
				}
			}
		}
		catch (IOException e1)
		{
			//comm failed
			JSONparse_done = false;
		}
		// Reached both after success and after a caught IOException. An IOException thrown while
		// closing the reader or response comes after the appends, so in that case the lines
		// already built are returned.
		return result.toString();
	}


	/**
	 * Sends the same GET as RequestState but prints instead of returning: a header line, the HTTP
	 * status line, another fixed line, then the body. When the body contains a particular marker
	 * substring, it is printed through formatEntries as one joined line; otherwise it is printed
	 * verbatim. An IOException is absorbed and recorded only in JSONparse_done, and nothing is
	 * printed for it.
	 */
	public void Request()
	{
		HttpGet httpget = new HttpGet(c$G.ꚲ(""));
		HttpPatch httppatch = new HttpPatch("");

		// Uses the same host and context as RequestState, so preemptive Basic authentication
		// applies here too.
		try (CloseableHttpResponse response = httpclient.execute(host, httpget, HTTPContext))
		{
			System.out.println(c$G.ꚲ(""));
			// StatusLine.toString gives protocol, code and reason, for example HTTP/1.1 200 OK or
			// HTTP/1.1 401 Unauthorized. The body below is read whatever the code is.
			System.out.println(response.getStatusLine());
			System.out.println(c$G.ꚲ(""));

			try (BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), Charset.forName(c$G.ꚲ("")))))
			{
				// The whole body is read regardless of status, so an error page goes through the
				// same marker test as a normal reply.
				String line = readAll(reader); //convert inbuffer into JSON string

				// indexOf returns -1 when the marker is absent, and only then is the body printed
				// raw. The formatted branch parses the body as JSON, so a body that contains the
				// marker but is not a JSON object of strings throws out of this method.
				if(line.indexOf(c$G.ꚲ("")) != -1)
					System.out.println(c$G.ꚲ("") + formatEntries(line));
				else
					System.out.println(line);
				// Set only after the output is printed, so an exception from formatEntries leaves
				// the flag at whatever value the previous request left.
				JSONparse_done = true;
			}
		}
		catch (IOException e1)
		{
			//comm failed
			JSONparse_done = false;
		}
	}


	/**
	 * Command-line entry point that makes one Request to port 80 and prints the result to standard
	 * output. Unchecked exceptions such as JSONException end the program with a stack trace,
	 * because Request catches only IOException.
	 */
	public static void main(String[] args)
	{
		NetMG707 MG707 = new NetMG707(aj$p.嫩(""), 80);
		MG707.Request();
	}


	/**
	 * Drains the reader one char at a time into a builder until read returns -1, so an empty
	 * stream yields an empty string. The request methods wrap the stream in a BufferedReader,
	 * which keeps these single-char reads from hitting the socket each time. IOException from read
	 * propagates to the caller's catch.
	 */
	private static String readAll(Reader reader) throws IOException
	{
		StringBuilder stringBuilder = new StringBuilder();

		// The loop body is empty and the append sits in the update clause, so it runs only after a
		// read that did not return -1, and the -1 end marker is never appended. The char cast is
		// exact because read returns 0 to 65535 for data.
		for (int res; (res = reader.read()) != -1; stringBuilder.append((char) res)); // reads characters until the end of the stream

		return stringBuilder.toString();
	}


	/**
	 * Joins the values, not the keys, of a top-level JSON object into one string, each mapped
	 * through convert, with a separator before every value except the first. For three values a,
	 * b, c the result is convert(a), sep, convert(b), sep, convert(c), so n values give n-1
	 * separators. Every value must be a JSON string: the cast throws ClassCastException for
	 * numbers, booleans, JSON null or nested objects. An empty object yields an empty string.
	 */
	private String formatEntries(String JSON)
	{
		StringBuilder result = new StringBuilder();

		// Starts false so that the first value gets no separator; this is what keeps separators
		// between values and never leading.
		boolean addSeparator = false;

		JSONObject obj = new JSONObject(JSON);  //get the JSON object

		//get all fieldnames of the Jason object:
		Iterator iterator = obj.keys();

		String key = null;
		while(iterator.hasNext())
		{
			// The order of values in the output follows the key iterator, not the order of the
			// fields in the received text.
			key=(String)iterator.next( );

			// get field value from fieldname:
			if(addSeparator)
				result.append(c$G.ꚲ("")).append(convert((String) obj.get(key)));
			else
				result.append(convert((String) obj.get(key)));

			// Set after the if on every pass, so only the first iteration sees false.
			addSeparator = true;
		}
		// Contains no trailing separator, because the separator is always written before a value
		// and never after one.
		return result.toString();
	}


	/**
	 * Maps one value through a fixed table of 85 case-insensitive comparisons; the first match
	 * decides the result, so a later pattern that compares equal ignoring case to an earlier one
	 * can never be reached. Input that matches nothing falls through to the default at the end. A
	 * null input throws NullPointerException on the first comparison. Each check evaluates its
	 * pattern call anew, so a value matching the last entry costs 85 pattern calls plus one
	 * replacement call.
	 */
	private static String convert(String input)
	{
		// equalsIgnoreCase folds case character by character, so it tolerates upper and lower case
		// differences in the reply but not extra spaces or other surrounding characters.
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		// Entries are tried strictly top to bottom across these groups. Reordering groups changes
		// results only where a pattern here also matches one above.
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		// This group has eight entries rather than seven; adding or removing entries needs no
		// index or count anywhere else, because each line stands alone.
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		// The largest group, with ten comparisons; a value matching its last entry has already
		// been checked against 83 patterns.
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		// The final comparison, the 85th; a value that reaches the next line matched no pattern at
		// all.
		if(input.equalsIgnoreCase(aj$p.嫩(""))) return aj$p.嫩("");

		// Default result for unmatched values. formatEntries still emits it with its separator, so
		// an unknown value keeps its position in the joined output.
		return aj$p.嫩("");
	}

	// Bootstrap methods: each lazily links one cached call site to a virtual or static target.
	private static Object bootstrap9(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		// Twelve slots, one per bootstrap method, indexed by the number in the method's name.
		// Whichever bootstrap runs first creates the array.
		if(callSites == null)	callSites = new Object[12];

		// findVirtual takes the method type without the receiver, so dropParameterTypes(0, 1)
		// strips the first parameter. asType(type) then restores the full call-site type; for a
		// site of type (R,String)boolean the lookup uses (String)boolean. The caller and name
		// arguments are not used, and a ConstantCallSite can never be retargeted.
		if(callSites[9] == null)	callSites[9] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
		// Later calls return the cached site, so class loading and lookup happen once per slot. If
		// Class.forName or the lookup throws, the slot stays null and the next call tries again.
		return callSites[9];
	}

	private static Object bootstrap3(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 3 follows the same pattern as slot 9: the first argument the call site passes
		// becomes the object on which the found instance method runs.
		if(callSites[3] == null)	callSites[3] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[3];
	}

	private static Object bootstrap5(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 5 gets its class and method names through a different helper than slots 3 and 9,
		// but handles types the same way: the call-site type must start with the receiver.
		if(callSites[5] == null)	callSites[5] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[5];
	}

	private static Object bootstrap10(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 10: if the looked-up class has no method of the stripped type that this class may
		// access, NoSuchMethodException or IllegalAccessException propagates and the slot stays
		// empty.
		if(callSites[10] == null)	callSites[10] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[10];
	}

	private static Object bootstrap6(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 6: MethodHandles.lookup() is evaluated inside NetMG707, so access is checked as
		// this class; a private method of another class fails with IllegalAccessException.
		if(callSites[6] == null)	callSites[6] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[6];
	}

	private static Object bootstrap8(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 8: asType can adapt boxing, unboxing or reference casts between the found handle
		// and the site type. When no conversion exists it throws WrongMethodTypeException, which
		// is unchecked and not in the throws clause.
		if(callSites[8] == null)	callSites[8] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[8];
	}

	private static Object bootstrap2(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 2 uses the same lookup-then-adapt steps; its cached site is shared by every later
		// call of this bootstrap, whatever caller or name it is given.
		if(callSites[2] == null)	callSites[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[2];
	}

	private static Object bootstrap11(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 11 is the only static target among the twelve. findStatic takes the full call-site
		// type unchanged because there is no receiver to strip, and asType leaves that type as it
		// is.
		if(callSites[11] == null)	callSites[11] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type).asType(type));
		return callSites[11];
	}

	private static Object bootstrap7(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 7: the receiver's runtime class decides which override runs, because findVirtual
		// produces a virtually dispatched handle.
		if(callSites[7] == null)	callSites[7] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[7];
	}

	private static Object bootstrap4(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 4: the adapted handle's type always equals the requested type, which is what a
		// caller checking for an exact type match relies on.
		if(callSites[4] == null)	callSites[4] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[4];
	}

	private static Object bootstrap0(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 0: Class.forName here initializes the named class on first use, so its static
		// initializers run during this bootstrap call.
		if(callSites[0] == null)	callSites[0] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[0];
	}

	private static Object bootstrap1(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null)	callSites = new Object[12];

		// Slot 1, the last of the twelve. Each slot index equals its method's number, so a new
		// bootstrap method needs both a new index and a larger array.
		if(callSites[1] == null)	callSites[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
		return callSites[1];
	}

	/**
	 * Resolves a Charset from a label through the call site cached in Linkage cell 0. On first use
	 * it gets the bootstrap handle from cell 1 and links it with this class's lookup and the
	 * (String)Charset type. If linking throws a LinkageError, that error is stored instead, and
	 * every later call rethrows the same error rather than retrying.
	 */
	private static Charset charsetFor0(String argSuppliedCharsetLabel) {
	Linkage linkage;
	CallSite callSite;
	// keep uses compareAndSet, so if two threads link at once only the first stored Linkage
	// survives and both go on with it; the other thread's CallSite is dropped.
	if ((linkage = Linkage.cells.get(0)) == null) { try { linkage = Linkage.keep(0, Linkage.link(charsetHandle(), MethodHandles.lookup(), "", charsetType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(0, null, linkageError); } }
MethodHandle target = null;

// get throws the stored error if there is one. The target is read from the CallSite on every call,
// and for a ConstantCallSite it is always the same handle.
try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	// invokeExact requires exactly (String)Charset: the argument's static type is String and the
	// cast supplies the return type. Linkage.link has already checked that the target has this
	// type, so the call cannot fail on a type mismatch.
	return (Charset) target.invokeExact (argSuppliedCharsetLabel);
}
catch (Throwable t) {
// pass rethrows any Throwable unchanged, checked or not, so an exception from the target reaches
// the caller as it is; the throw keyword only satisfies the compiler, because pass never returns.
throw Linkage.pass(t);
}
	}
	/**
	 * Caches in cell 1 a handle to a static method of this class with the
	 * (Object,String,MethodType)Object bootstrap signature. A failed lookup is converted by
	 * Linkage.failure into the matching LinkageError and cached, so it is not retried later.
	 */
	private static MethodHandle charsetHandle() {
	Linkage linkage;
	// ReflectiveOperationException covers NoSuchMethodException and IllegalAccessException from
	// findStatic. LinkageError is caught separately because class resolution during the lookup can
	// throw it directly.
	if ((linkage = Linkage.cells.get(1)) == null) { try { linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(1, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(1, null, error); } }
// Returns the handle or throws the cached error; callers pass the handle as the first argument of
// Linkage.link.
return (MethodHandle) linkage.get();

	}

	/**
	 * Signature used for every bootstrap handle lookup: (Object, String, MethodType) returning
	 * Object, the same parameter list as the bootstrapN methods. Linkage.link passes the lookup,
	 * name and type in that order.
	 */
	private static MethodType bootstrapType() {
	return MethodType.methodType(Object.class, new Class[] {
 	Object.class,
 	String.class,
 	MethodType.class
});

	}
	/**
	 * Call-site type for the Charset wrappers. Linkage.link compares the produced target's type
	 * with this object using equals, so the target must have exactly this type.
	 */
	private static MethodType charsetType() {
	return MethodType.methodType(Charset.class, new Class[] {
 	String.class
});

	}
	/**
	 * Appends a char to a builder through call-site cell 2, bootstrapped through the handle in
	 * cell 3. The char stays primitive because appendCharType declares char.class; invokeExact
	 * would reject a boxed Character.
	 */
	private static StringBuilder appendChar1(StringBuilder builder
				, char literal) {
	Linkage linkage;
	CallSite callSite;
	// The arguments after the handle are lookup, name and type, and link reads the type at index 2
	// of them, so this order must not change.
	if ((linkage = Linkage.cells.get(2)) == null) { try { linkage = Linkage.keep(2, Linkage.link(appendCharHandle(), MethodHandles.lookup(), "", appendCharType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(2, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // The cast to StringBuilder fixes the return type that invokeExact checks; it must match
 // appendCharType exactly.
 return (StringBuilder) target.invokeExact (builder
				, literal);
}
catch (Throwable t) {
// Because pass throws, control never reaches the end of this method without a value, even though
// the try block is the only place that returns.
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 3 holds the bootstrap handle shared by appendChar1, appendChar3 and appendChar26; each
	 * of them still links its own call site in its own cell.
	 */
	private static MethodHandle appendCharHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(3)) == null) { try { linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(3, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(3, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (StringBuilder, char) returning StringBuilder. Widening the char to int here would change
	 * the exact type and make link reject the target.
	 */
	private static MethodType appendCharType() {
	return MethodType.methodType(StringBuilder.class, new Class[] {
 	StringBuilder.class,
 	char.class
});

	}
	/**
	 * Appends any object through cell 4, with the handle in cell 5. inputObj's static type is
	 * Object, which matches appendObjectType, so invokeExact accepts any reference, including
	 * null.
	 */
	private static StringBuilder appendObject2(StringBuilder builder
				, Object inputObj) {
	Linkage linkage;
	CallSite callSite;
	// link turns every non-Error throwable into BootstrapMethodError, which is a LinkageError and
	// so is cached here. Errors that are not LinkageErrors, such as OutOfMemoryError, pass through
	// uncaught and leave the cell empty for a retry.
	if ((linkage = Linkage.cells.get(4)) == null) { try { linkage = Linkage.keep(4, Linkage.link(appendObjectHandle(), MethodHandles.lookup(), "", appendObjectType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(4, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // The returned builder is the target's result, not necessarily the builder that was passed in;
 // callers chaining appends should use this value.
 return (StringBuilder) target.invokeExact (builder
				, inputObj);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 5 is used only by appendObject2, so a failure cached here affects that single wrapper.
	 */
	private static MethodHandle appendObjectHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(5)) == null) { try { linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(5, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(5, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (StringBuilder, Object) returning StringBuilder. A String argument still has to go through
	 * appendString wrappers, because its own site type uses String.
	 */
	private static MethodType appendObjectType() {
	return MethodType.methodType(StringBuilder.class, new Class[] {
 	StringBuilder.class,
 	Object.class
});

	}
	/**
	 * A second char-append site in cell 6 that reuses the handle in cell 3, so on its first call
	 * only the link step runs; the handle lookup is already cached.
	 */
	private static StringBuilder appendChar3(StringBuilder builder
				, char literal) {
	Linkage linkage;
	CallSite callSite;
	// Cells 2 and 6 are linked independently; a failure cached in cell 2 does not stop this site
	// from linking.
	if ((linkage = Linkage.cells.get(6)) == null) { try { linkage = Linkage.keep(6, Linkage.link(appendCharHandle(), MethodHandles.lookup(), "", appendCharType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(6, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (StringBuilder) target.invokeExact (builder
				, literal);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Appends a String through cell 7, with the handle in cell 8. A null inputStr still fits the
	 * (StringBuilder,String) type, because invokeExact checks static types, not runtime values.
	 */
	private static StringBuilder appendString4(StringBuilder builder
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	// The first call to any appendString wrapper fills cell 8 as a side effect of
	// appendStringHandle, before this cell is linked.
	if ((linkage = Linkage.cells.get(7)) == null) { try { linkage = Linkage.keep(7, Linkage.link(appendStringHandle(), MethodHandles.lookup(), "", appendStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(7, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (StringBuilder) target.invokeExact (builder
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 8 holds the handle shared by appendString4, 18, 28, 29 and 30; five call sites depend
	 * on this one lookup.
	 */
	private static MethodHandle appendStringHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(8)) == null) { try { linkage = Linkage.keep(8, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(8, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(8, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (StringBuilder, String) returning StringBuilder; link rejects a target whose type differs
	 * from this one in any parameter.
	 */
	private static MethodType appendStringType() {
	return MethodType.methodType(StringBuilder.class, new Class[] {
 	StringBuilder.class,
 	String.class
});

	}
	/**
	 * Closes a reader through cell 9, with the handle in cell 10. invokeExact is called as a
	 * statement, which method-handle rules treat as a void return, matching closeReaderType.
	 */
	private static void closeReader5(BufferedReader inputReader) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(9)) == null) { try { linkage = Linkage.keep(9, Linkage.link(closeReaderHandle(), MethodHandles.lookup(), "", closeReaderType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(9, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // An IOException thrown by close reaches the caller through pass, even though this method
 // declares no checked exceptions.
 target.invokeExact (inputReader);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 10 holds the handle shared by six close wrappers: closeReader5, 7, 8, 20, 22 and 23,
	 * whose call sites live in cells 9, 13, 14, 30, 32 and 33.
	 */
	private static MethodHandle closeReaderHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(10)) == null) { try { linkage = Linkage.keep(10, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(10, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(10, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * The parameter is BufferedReader, not Reader, so after the equality check in link the target
	 * must take exactly that type.
	 */
	private static MethodType closeReaderType() {
	return MethodType.methodType(void.class, new Class[] {
 	BufferedReader.class
});

	}
	/**
	 * Passes a primary and a secondary throwable, in that order, to the target linked in cell 11
	 * through the handle in cell 12.
	 */
	private static void addSuppressed6(Throwable primary
				, Throwable inputThrown) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(11)) == null) { try { linkage = Linkage.keep(11, Linkage.link(addSuppressedHandle(), MethodHandles.lookup(), "", addSuppressedType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(11, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // Void call matching addSuppressedType; anything the target throws, including unchecked
 // exceptions, is rethrown unchanged by pass.
 target.invokeExact(primary
				, inputThrown);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 12 is shared by addSuppressed6, 9, 21 and 24, whose own call sites are in cells 11, 15,
	 * 31 and 34.
	 */
	private static MethodHandle addSuppressedHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(12)) == null) { try { linkage = Linkage.keep(12, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(12, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(12, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (Throwable, Throwable) returning void; both parameters are the base type, so callers may
	 * pass any exception subclass without a cast.
	 */
	private static MethodType addSuppressedType() {
	return MethodType.methodType(void.class, new Class[] {
 	Throwable.class,
 	Throwable.class
});

	}
	/**
	 * Close site in cell 13; like every close wrapper it reuses the handle in cell 10.
	 */
	private static void closeReader7(BufferedReader inputReader) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(13)) == null) { try { linkage = Linkage.keep(13, Linkage.link(closeReaderHandle(), MethodHandles.lookup(), "", closeReaderType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(13, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // A reader that is already closed goes through the same call; whether that throws depends only on
 // the target.
 target.invokeExact (inputReader);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Close site in cell 14, linked independently of cells 9 and 13, so each of them can succeed
	 * or fail on its own.
	 */
	private static void closeReader8(BufferedReader inputReader) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(14)) == null) { try { linkage = Linkage.keep(14, Linkage.link(closeReaderHandle(), MethodHandles.lookup(), "", closeReaderType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(14, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact (inputReader);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Suppression site in cell 15, the second one built on the handle in cell 12.
	 */
	private static void addSuppressed9(Throwable primary
				, Throwable inputThrown) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(15)) == null) { try { linkage = Linkage.keep(15, Linkage.link(addSuppressedHandle(), MethodHandles.lookup(), "", addSuppressedType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(15, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact(primary
				, inputThrown);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Converts a builder to String through cell 16, with the handle in cell 17. The builder is the
	 * only argument, so builderToStringType takes one parameter.
	 */
	private static String builderToString10(StringBuilder builder
				) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(16)) == null) { try { linkage = Linkage.keep(16, Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(16, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // The String cast fixes the exact return type that invokeExact needs.
 return (String) target.invokeExact (builder
				);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 17 is shared by builderToString10, 17, 27 and 31, whose sites are in cells 16, 27, 38
	 * and 42.
	 */
	private static MethodHandle builderToStringHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(17)) == null) { try { linkage = Linkage.keep(17, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(17, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(17, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (StringBuilder) returning String; link rejects a target whose result type is CharSequence or
	 * Object.
	 */
	private static MethodType builderToStringType() {
	return MethodType.methodType(String.class, new Class[] {
 	StringBuilder.class
});

	}
	/**
	 * Prints a String to a PrintStream through cell 18, with the handle in cell 19; the stream is
	 * passed explicitly rather than read from System.out.
	 */
	private static void printString11(PrintStream inputStream
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(18)) == null) { try { linkage = Linkage.keep(18, Linkage.link(printStringHandle(), MethodHandles.lookup(), "", printStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(18, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // A null inputStr is accepted by the exact type check; what gets printed for it is up to the
 // target.
 target.invokeExact(inputStream
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 19 is shared by printString11, 13, 16 and 19, whose sites are in cells 18, 22, 26 and
	 * 29.
	 */
	private static MethodHandle printStringHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(19)) == null) { try { linkage = Linkage.keep(19, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(19, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(19, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (PrintStream, String) returning void, distinct from printObjectType, so String and Object
	 * prints never share a call site.
	 */
	private static MethodType printStringType() {
	return MethodType.methodType(void.class, new Class[] {
 	PrintStream.class,
 	String.class
});

	}
	/**
	 * Prints an arbitrary object through cell 20, with the handle in cell 21. This is the only
	 * wrapper that uses printObjectHandle.
	 */
	private static void printObject12(PrintStream inputStream
				, Object inputObj) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(20)) == null) { try { linkage = Linkage.keep(20, Linkage.link(printObjectHandle(), MethodHandles.lookup(), "", printObjectType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(20, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // The Object parameter type means any value, such as a status line object, can be passed without
 // converting it to a String first.
 target.invokeExact(inputStream
				, inputObj);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 21 is filled on the first printObject12 call and used by no other wrapper.
	 */
	private static MethodHandle printObjectHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(21)) == null) { try { linkage = Linkage.keep(21, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(21, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(21, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (PrintStream, Object) returning void; a call with a String argument of static type String
	 * would not match this type for invokeExact.
	 */
	private static MethodType printObjectType() {
	return MethodType.methodType(void.class, new Class[] {
 	PrintStream.class,
 	Object.class
});

	}
	/**
	 * Print site in cell 22, reusing the handle in cell 19; it links separately from
	 * printString11.
	 */
	private static void printString13(PrintStream inputStream
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(22)) == null) { try { linkage = Linkage.keep(22, Linkage.link(printStringHandle(), MethodHandles.lookup(), "", printStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(22, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // As with the other print sites, an exception from the target is rethrown as it is, without
 // wrapping.
 target.invokeExact(inputStream
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Second Charset site, cell 23, reusing the handle in cell 1. A link failure here is cached
	 * only in cell 23 and does not touch cell 0.
	 */
	private static Charset charsetFor14(String argSuppliedCharsetLabel) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(23)) == null) { try { linkage = Linkage.keep(23, Linkage.link(charsetHandle(), MethodHandles.lookup(), "", charsetType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(23, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	// The label is passed straight through; an unsupported name makes the target throw, and pass
	// rethrows that unchanged.
	return (Charset) target.invokeExact (argSuppliedCharsetLabel);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Searches one string in another through cell 24, with the handle in cell 25. The (int) cast
	 * fixes the return as primitive int, matching indexOfType; a cast to Integer would fail the
	 * exact check.
	 */
	private static int indexOfString15(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(24)) == null) { try { linkage = Linkage.keep(24, Linkage.link(indexOfHandle(), MethodHandles.lookup(), "", indexOfType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(24, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	// The argument order is kept as given, the searched string first and the string to find
	// second, matching the (String,String) type.
	return (int) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 25 is used only by indexOfString15.
	 */
	private static MethodHandle indexOfHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(25)) == null) { try { linkage = Linkage.keep(25, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(25, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(25, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (String, String) returning int; it differs from testStringType only in the return type, so
	 * the two cannot share a linked site.
	 */
	private static MethodType indexOfType() {
	return MethodType.methodType(int.class, new Class[] {
 	String.class,
 	String.class
});

	}
	/**
	 * Print site in cell 26, the third one built on the handle in cell 19.
	 */
	private static void printString16(PrintStream inputStream
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(26)) == null) { try { linkage = Linkage.keep(26, Linkage.link(printStringHandle(), MethodHandles.lookup(), "", printStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(26, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact(inputStream
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Builder conversion site in cell 27; the handle in cell 17 is already cached if
	 * builderToString10 ran first.
	 */
	private static String builderToString17(StringBuilder builder
				) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(27)) == null) { try { linkage = Linkage.keep(27, Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(27, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 // No argument is checked for null here; a null builder reaches the target unchanged.
 return (String) target.invokeExact (builder
				);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * String-append site in cell 28, the second one built on the handle in cell 8.
	 */
	private static StringBuilder appendString18(StringBuilder builder
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(28)) == null) { try { linkage = Linkage.keep(28, Linkage.link(appendStringHandle(), MethodHandles.lookup(), "", appendStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(28, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (StringBuilder) target.invokeExact (builder
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Print site in cell 29, the last of the four that share the handle in cell 19.
	 */
	private static void printString19(PrintStream inputStream
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(29)) == null) { try { linkage = Linkage.keep(29, Linkage.link(printStringHandle(), MethodHandles.lookup(), "", printStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(29, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact(inputStream
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Close site in cell 30, the fourth one built on the handle in cell 10.
	 */
	private static void closeReader20(BufferedReader inputReader) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(30)) == null) { try { linkage = Linkage.keep(30, Linkage.link(closeReaderHandle(), MethodHandles.lookup(), "", closeReaderType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(30, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact (inputReader);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Suppression site in cell 31, the third one built on the handle in cell 12.
	 */
	private static void addSuppressed21(Throwable primary
				, Throwable inputThrown) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(31)) == null) { try { linkage = Linkage.keep(31, Linkage.link(addSuppressedHandle(), MethodHandles.lookup(), "", addSuppressedType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(31, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact(primary
				, inputThrown);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Close site in cell 32; its first call links a new site even if the five other close sites
	 * are already linked.
	 */
	private static void closeReader22(BufferedReader inputReader) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(32)) == null) { try { linkage = Linkage.keep(32, Linkage.link(closeReaderHandle(), MethodHandles.lookup(), "", closeReaderType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(32, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact (inputReader);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Close site in cell 33, the sixth and last one built on the handle in cell 10.
	 */
	private static void closeReader23(BufferedReader inputReader) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(33)) == null) { try { linkage = Linkage.keep(33, Linkage.link(closeReaderHandle(), MethodHandles.lookup(), "", closeReaderType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(33, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact (inputReader);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Suppression site in cell 34, the fourth and last one built on the handle in cell 12.
	 */
	private static void addSuppressed24(Throwable primary
				, Throwable inputThrown) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(34)) == null) { try { linkage = Linkage.keep(34, Linkage.link(addSuppressedHandle(), MethodHandles.lookup(), "", addSuppressedType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(34, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 target.invokeExact(primary
				, inputThrown);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Reads through cell 35, with the handle in cell 36, and returns a primitive int; the (int)
	 * cast keeps the exact type (Reader)int.
	 */
	private static int readChar25(Reader inputReader) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(35)) == null) { try { linkage = Linkage.keep(35, Linkage.link(readCharHandle(), MethodHandles.lookup(), "", readCharType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(35, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	// The result is passed back untouched, so callers see whatever value the target returns,
	// including any end-of-stream value.
	return (int) target.invokeExact (inputReader);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 36 is used only by readChar25.
	 */
	private static MethodHandle readCharHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(36)) == null) { try { linkage = Linkage.keep(36, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(36, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(36, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * The parameter is Reader, the base class, so a BufferedReader argument must be given with
	 * static type Reader to match this exact type.
	 */
	private static MethodType readCharType() {
	return MethodType.methodType(int.class, new Class[] {
 	Reader.class
});

	}
	/**
	 * Char-append site in cell 37, the third one built on the handle in cell 3.
	 */
	private static StringBuilder appendChar26(StringBuilder builder
				, char literal) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(37)) == null) { try { linkage = Linkage.keep(37, Linkage.link(appendCharHandle(), MethodHandles.lookup(), "", appendCharType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(37, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (StringBuilder) target.invokeExact (builder
				, literal);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Builder conversion site in cell 38, the third one built on the handle in cell 17.
	 */
	private static String builderToString27(StringBuilder builder
				) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(38)) == null) { try { linkage = Linkage.keep(38, Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(38, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (String) target.invokeExact (builder
				);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * String-append site in cell 39; like cells 7 and 28 it shares the handle in cell 8.
	 */
	private static StringBuilder appendString28(StringBuilder builder
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(39)) == null) { try { linkage = Linkage.keep(39, Linkage.link(appendStringHandle(), MethodHandles.lookup(), "", appendStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(39, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (StringBuilder) target.invokeExact (builder
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * String-append site in cell 40, the fourth one built on the handle in cell 8.
	 */
	private static StringBuilder appendString29(StringBuilder builder
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(40)) == null) { try { linkage = Linkage.keep(40, Linkage.link(appendStringHandle(), MethodHandles.lookup(), "", appendStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(40, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (StringBuilder) target.invokeExact (builder
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * String-append site in cell 41, the fifth and last one built on the handle in cell 8.
	 */
	private static StringBuilder appendString30(StringBuilder builder
				, String inputStr) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(41)) == null) { try { linkage = Linkage.keep(41, Linkage.link(appendStringHandle(), MethodHandles.lookup(), "", appendStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(41, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (StringBuilder) target.invokeExact (builder
				, inputStr);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Builder conversion site in cell 42, the last of the four built on the handle in cell 17.
	 */
	private static String builderToString31(StringBuilder builder
				) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(42)) == null) { try { linkage = Linkage.keep(42, Linkage.link(builderToStringHandle(), MethodHandles.lookup(), "", builderToStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(42, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
 return (String) target.invokeExact (builder
				);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Compares two strings through cell 43, with the handle in cell 44, and returns a primitive
	 * boolean. This is the first of 85 testString wrappers that share that handle.
	 */
	private static boolean testString32(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(43)) == null) { try { linkage = Linkage.keep(43, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(43, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	// The (boolean) cast fixes the exact return type; casting to Boolean would make invokeExact
	// throw WrongMethodTypeException.
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 44 is shared by all 85 testString wrappers, so one failed lookup cached here makes
	 * every one of them throw on its first link.
	 */
	private static MethodHandle testStringHandle() {
	Linkage linkage;
	if ((linkage = Linkage.cells.get(44)) == null) { try { linkage = Linkage.keep(44, MethodHandles.lookup().findStatic(NetMG707.class, "", bootstrapType()), null); } catch (ReflectiveOperationException error) { linkage = Linkage.keep(44, null, Linkage.failure(error)); } catch (LinkageError error) { linkage = Linkage.keep(44, null, error); } }
return (MethodHandle) linkage.get();

	}

	/**
	 * (String, String) returning boolean; link compares every produced target with this type.
	 */
	private static MethodType testStringType() {
	return MethodType.methodType(boolean.class, new Class[] {
 	String.class,
 	String.class
});

	}
	/**
	 * Cell 45. From here on each testString wrapper N uses cell N plus 12, because cell 44 is
	 * taken by the handle.
	 */
	private static boolean testString33(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(45)) == null) { try { linkage = Linkage.keep(45, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(45, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 46, which is 34 plus 12. Its first call links; later calls cost one cells.get and one
	 * getTarget.
	 */
	private static boolean testString34(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(46)) == null) { try { linkage = Linkage.keep(46, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(46, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 47. A LinkageError cached here makes every later call of testString35 throw that same
	 * error.
	 */
	private static boolean testString35(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(47)) == null) { try { linkage = Linkage.keep(47, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(47, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 48. Nulls pass the exact type check; what the comparison does with them depends on the
	 * target.
	 */
	private static boolean testString36(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(48)) == null) { try { linkage = Linkage.keep(48, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(48, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 49. Any exception from the target is rethrown unchanged through pass, without wrapping.
	 */
	private static boolean testString37(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(49)) == null) { try { linkage = Linkage.keep(49, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(49, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 50. If two threads link it at once, compareAndSet keeps the first Linkage and both
	 * calls use it.
	 */
	private static boolean testString38(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(50)) == null) { try { linkage = Linkage.keep(50, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(50, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 51, which is 39 plus 12; the handle in cell 44 is looked up at most once for all of
	 * these sites.
	 */
	private static boolean testString39(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(51)) == null) { try { linkage = Linkage.keep(51, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(51, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 52. invokeExact succeeds because link has already confirmed that the target type equals
	 * testStringType.
	 */
	private static boolean testString40(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(52)) == null) { try { linkage = Linkage.keep(52, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(52, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 53. A BootstrapMethodError from link is a LinkageError and is cached here permanently.
	 */
	private static boolean testString41(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(53)) == null) { try { linkage = Linkage.keep(53, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(53, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 54. Errors that are not LinkageErrors escape link and leave this cell empty, so the
	 * next call tries again.
	 */
	private static boolean testString42(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(54)) == null) { try { linkage = Linkage.keep(54, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(54, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 55, which is 43 plus 12.
	 */
	private static boolean testString43(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(55)) == null) { try { linkage = Linkage.keep(55, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(55, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 56. The argument order is kept as given; swapping the two strings changes which one the
	 * target receives as its first parameter.
	 */
	private static boolean testString44(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(56)) == null) { try { linkage = Linkage.keep(56, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(56, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 57. Once it is filled, the entry never changes for the rest of the run.
	 */
	private static boolean testString45(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(57)) == null) { try { linkage = Linkage.keep(57, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(57, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 58. Linking here never touches cell 57 or cell 59.
	 */
	private static boolean testString46(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(58)) == null) { try { linkage = Linkage.keep(58, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(58, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 59, which is 47 plus 12.
	 */
	private static boolean testString47(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(59)) == null) { try { linkage = Linkage.keep(59, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(59, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 60. On the first call, testStringHandle is called before link, which fills cell 44 if
	 * it is still empty.
	 */
	private static boolean testString48(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(60)) == null) { try { linkage = Linkage.keep(60, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(60, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 61. The returned boolean comes straight from the target, with no further check.
	 */
	private static boolean testString49(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(61)) == null) { try { linkage = Linkage.keep(61, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(61, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 62, which is 50 plus 12.
	 */
	private static boolean testString50(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(62)) == null) { try { linkage = Linkage.keep(62, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(62, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 63. A checked exception from the target escapes, even though no throws clause is
	 * declared.
	 */
	private static boolean testString51(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(63)) == null) { try { linkage = Linkage.keep(63, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(63, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 64. Its type object is built fresh by testStringType on each link attempt; equals, not
	 * identity, is what link compares.
	 */
	private static boolean testString52(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(64)) == null) { try { linkage = Linkage.keep(64, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(64, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 65, which is 53 plus 12.
	 */
	private static boolean testString53(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(65)) == null) { try { linkage = Linkage.keep(65, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(65, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 66. A cached error in cell 44 surfaces here as that same error, thrown from
	 * testStringHandle before link runs.
	 */
	private static boolean testString54(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(66)) == null) { try { linkage = Linkage.keep(66, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(66, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 67. After linking, later calls never call testStringHandle again.
	 */
	private static boolean testString55(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(67)) == null) { try { linkage = Linkage.keep(67, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(67, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 68, which is 56 plus 12.
	 */
	private static boolean testString56(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(68)) == null) { try { linkage = Linkage.keep(68, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(68, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 69. The ConstantCallSite stored here keeps the same target for the whole run.
	 */
	private static boolean testString57(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(69)) == null) { try { linkage = Linkage.keep(69, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(69, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 70. A null cell means not yet linked, never a failed link, because failures are stored
	 * as Linkage entries with an error.
	 */
	private static boolean testString58(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(70)) == null) { try { linkage = Linkage.keep(70, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(70, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 71, which is 59 plus 12.
	 */
	private static boolean testString59(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(71)) == null) { try { linkage = Linkage.keep(71, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(71, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 72. Linked lazily, so this site costs nothing if testString60 is never called.
	 */
	private static boolean testString60(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(72)) == null) { try { linkage = Linkage.keep(72, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(72, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 73. invokeExact needs both arguments to have static type String, which the parameter
	 * types here guarantee.
	 */
	private static boolean testString61(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(73)) == null) { try { linkage = Linkage.keep(73, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(73, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 74, which is 62 plus 12.
	 */
	private static boolean testString62(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(74)) == null) { try { linkage = Linkage.keep(74, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(74, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 75. The link uses this class's own lookup, so access to the target is checked as
	 * NetMG707.
	 */
	private static boolean testString63(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(75)) == null) { try { linkage = Linkage.keep(75, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(75, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 76. Exceptions from link other than LinkageError are Errors that propagate straight out
	 * of this method.
	 */
	private static boolean testString64(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(76)) == null) { try { linkage = Linkage.keep(76, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(76, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 77, which is 65 plus 12.
	 */
	private static boolean testString65(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(77)) == null) { try { linkage = Linkage.keep(77, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(77, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 78. The return value is primitive, so no boxing happens between the target and the
	 * caller.
	 */
	private static boolean testString66(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(78)) == null) { try { linkage = Linkage.keep(78, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(78, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 79. Sharing the handle in cell 44 means every site here runs the same bootstrap logic
	 * with the same type.
	 */
	private static boolean testString67(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(79)) == null) { try { linkage = Linkage.keep(79, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(79, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 80, which is 68 plus 12.
	 */
	private static boolean testString68(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(80)) == null) { try { linkage = Linkage.keep(80, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(80, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 81. Only the first successful keep matters; a later keep on this cell returns the
	 * existing entry.
	 */
	private static boolean testString69(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(81)) == null) { try { linkage = Linkage.keep(81, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(81, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 82. The target variable is reassigned on each call from the cached site, never kept
	 * between calls.
	 */
	private static boolean testString70(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(82)) == null) { try { linkage = Linkage.keep(82, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(82, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 83, which is 71 plus 12.
	 */
	private static boolean testString71(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(83)) == null) { try { linkage = Linkage.keep(83, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(83, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 84. A failure in link is recorded with a null value, so get throws before any cast is
	 * attempted.
	 */
	private static boolean testString72(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(84)) == null) { try { linkage = Linkage.keep(84, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(84, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 85. Like every wrapper, it goes through pass for anything thrown, so the catch never
	 * swallows a failure.
	 */
	private static boolean testString73(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(85)) == null) { try { linkage = Linkage.keep(85, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(85, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 86, which is 74 plus 12.
	 */
	private static boolean testString74(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(86)) == null) { try { linkage = Linkage.keep(86, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(86, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 87. The exact check in link means a target of (String,Object)boolean would be rejected
	 * for this site.
	 */
	private static boolean testString75(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(87)) == null) { try { linkage = Linkage.keep(87, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(87, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 88. Its site is independent of cells 87 and 89, so their failures do not affect it.
	 */
	private static boolean testString76(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(88)) == null) { try { linkage = Linkage.keep(88, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(88, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 89, which is 77 plus 12.
	 */
	private static boolean testString77(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(89)) == null) { try { linkage = Linkage.keep(89, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(89, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 90. The first call pays for the bootstrap invocation; every later call reuses the
	 * stored CallSite.
	 */
	private static boolean testString78(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(90)) == null) { try { linkage = Linkage.keep(90, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(90, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 91. Nothing here validates the strings; they go to the target exactly as received.
	 */
	private static boolean testString79(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(91)) == null) { try { linkage = Linkage.keep(91, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(91, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 92, which is 80 plus 12.
	 */
	private static boolean testString80(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(92)) == null) { try { linkage = Linkage.keep(92, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(92, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 93. A race on this cell stores one Linkage; the other thread's linked site is
	 * discarded.
	 */
	private static boolean testString81(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(93)) == null) { try { linkage = Linkage.keep(93, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(93, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 94. The cast on the result must stay boolean to keep the exact type match.
	 */
	private static boolean testString82(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(94)) == null) { try { linkage = Linkage.keep(94, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(94, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 95, which is 83 plus 12.
	 */
	private static boolean testString83(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(95)) == null) { try { linkage = Linkage.keep(95, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(95, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 96. As with the other sites, a linking LinkageError is cached and rethrown on every
	 * call.
	 */
	private static boolean testString84(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(96)) == null) { try { linkage = Linkage.keep(96, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(96, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 97. The handle from cell 44 is fetched on the first call only, before linking.
	 */
	private static boolean testString85(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(97)) == null) { try { linkage = Linkage.keep(97, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(97, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 98, which is 86 plus 12.
	 */
	private static boolean testString86(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(98)) == null) { try { linkage = Linkage.keep(98, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(98, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 99. Any target exception surfaces unchanged, because pass neither wraps nor logs it.
	 */
	private static boolean testString87(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(99)) == null) { try { linkage = Linkage.keep(99, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(99, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 100. It is the hundredth of the 129 cells, all preallocated by the static initializer
	 * of Linkage.
	 */
	private static boolean testString88(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(100)) == null) { try { linkage = Linkage.keep(100, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(100, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 101, which is 89 plus 12.
	 */
	private static boolean testString89(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(101)) == null) { try { linkage = Linkage.keep(101, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(101, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 102. Calls after linking do no lookup work; they go straight from the cell to
	 * invokeExact.
	 */
	private static boolean testString90(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(102)) == null) { try { linkage = Linkage.keep(102, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(102, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 103. The argument types are fixed by testStringType, so only String arguments can reach
	 * this site.
	 */
	private static boolean testString91(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(103)) == null) { try { linkage = Linkage.keep(103, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(103, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 104, which is 92 plus 12.
	 */
	private static boolean testString92(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(104)) == null) { try { linkage = Linkage.keep(104, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(104, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 105. Failed or not, the entry written here stays for the life of the class.
	 */
	private static boolean testString93(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(105)) == null) { try { linkage = Linkage.keep(105, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(105, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 106. The two strings keep their order from the caller to the target.
	 */
	private static boolean testString94(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(106)) == null) { try { linkage = Linkage.keep(106, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(106, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 107, which is 95 plus 12.
	 */
	private static boolean testString95(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(107)) == null) { try { linkage = Linkage.keep(107, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(107, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 108. A LinkageError cached in cell 44 also blocks this site, because the handle is
	 * needed before linking.
	 */
	private static boolean testString96(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(108)) == null) { try { linkage = Linkage.keep(108, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(108, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 109. The boolean result is returned directly, with no conversion.
	 */
	private static boolean testString97(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(109)) == null) { try { linkage = Linkage.keep(109, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(109, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 110, which is 98 plus 12.
	 */
	private static boolean testString98(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(110)) == null) { try { linkage = Linkage.keep(110, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(110, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 111. Linking goes through the same checks in Linkage.link as every other site.
	 */
	private static boolean testString99(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(111)) == null) { try { linkage = Linkage.keep(111, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(111, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 112. Exceptions from the comparison itself are the target's, passed on by pass.
	 */
	private static boolean testString100(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(112)) == null) { try { linkage = Linkage.keep(112, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(112, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 113, which is 101 plus 12.
	 */
	private static boolean testString101(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(113)) == null) { try { linkage = Linkage.keep(113, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(113, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 114. No other wrapper writes this cell, so its state depends only on calls of
	 * testString102.
	 */
	private static boolean testString102(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(114)) == null) { try { linkage = Linkage.keep(114, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(114, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 115. As with the others, a racing first call resolves to whichever entry compareAndSet
	 * stored first.
	 */
	private static boolean testString103(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(115)) == null) { try { linkage = Linkage.keep(115, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(115, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 116, which is 104 plus 12.
	 */
	private static boolean testString104(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(116)) == null) { try { linkage = Linkage.keep(116, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(116, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 117. The site type comes from testStringType, the same for all 85 of these wrappers.
	 */
	private static boolean testString105(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(117)) == null) { try { linkage = Linkage.keep(117, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(117, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 118. The first call links and caches; a LinkageError stored here is rethrown on every
	 * later call.
	 */
	private static boolean testString106(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(118)) == null) { try { linkage = Linkage.keep(118, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(118, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 119, which is 107 plus 12.
	 */
	private static boolean testString107(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(119)) == null) { try { linkage = Linkage.keep(119, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(119, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 120. A target exception leaves the cached site in place, so the next call uses the same
	 * target again.
	 */
	private static boolean testString108(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(120)) == null) { try { linkage = Linkage.keep(120, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(120, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 121. After linking, only reading the cell and invoking the target remain.
	 */
	private static boolean testString109(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(121)) == null) { try { linkage = Linkage.keep(121, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(121, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 122, which is 110 plus 12.
	 */
	private static boolean testString110(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(122)) == null) { try { linkage = Linkage.keep(122, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(122, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 123. Like its neighbours, it gets its bootstrap handle from cell 44.
	 */
	private static boolean testString111(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(123)) == null) { try { linkage = Linkage.keep(123, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(123, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 124. Nothing is retried after a cached LinkageError; the same error object is thrown
	 * each time.
	 */
	private static boolean testString112(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(124)) == null) { try { linkage = Linkage.keep(124, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(124, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 125, which is 113 plus 12.
	 */
	private static boolean testString113(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(125)) == null) { try { linkage = Linkage.keep(125, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(125, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 126. The invokeExact type here is again (String,String)boolean.
	 */
	private static boolean testString114(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(126)) == null) { try { linkage = Linkage.keep(126, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(126, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 127, the second-to-last slot of the array.
	 */
	private static boolean testString115(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(127)) == null) { try { linkage = Linkage.keep(127, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(127, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Cell 128, which is 116 plus 12 and the last index of the 129-slot array; a further wrapper
	 * would need a larger array.
	 */
	private static boolean testString116(String inputStr
				, String inputString) {
	Linkage linkage;
	CallSite callSite;
	if ((linkage = Linkage.cells.get(128)) == null) { try { linkage = Linkage.keep(128, Linkage.link(testStringHandle(), MethodHandles.lookup(), "", testStringType()), null); } catch (LinkageError linkageError) { linkage = Linkage.keep(128, null, linkageError); } }
MethodHandle target = null;

try { callSite = (CallSite) linkage.get(); target = callSite.getTarget();
	return (boolean) target.invokeExact (inputStr
				, inputString);
}
catch (Throwable t) {
throw Linkage.pass(t);
}
	}
	/**
	 * Immutable cache entry that holds either a linked value or the LinkageError raised while
	 * producing it. The static cells array gives each wrapper and handle method its own slot, 0
	 * through 128. Once a slot is filled it never changes, so both success and failure are
	 * permanent for the run.
	 */
	private static final class Linkage {
	/**
	 * Initialized to 129 slots, enough for indices 0 to 128; the highest index used is
	 * testString116's cell 128.
	 */
	static final AtomicReferenceArray<Linkage> cells;
	/**
	 * Null when linking failed; the CallSite or MethodHandle produced by the first successful
	 * attempt otherwise.
	 */
	final Object value;
	/**
	 * Non-null marks a failed entry; get checks it before value is ever returned.
	 */
	final LinkageError error;
	Linkage(Object value0, LinkageError error0) {
	value = value0;
	error = error0;
	}

	/**
	 * First writer wins: compareAndSet fills only an empty slot, and the method returns whatever
	 * the slot holds afterwards, which may be another thread's entry. Example: threads A and B
	 * both link cell 7; A stores first, B's compareAndSet fails, and both return A's Linkage.
	 */
	static Linkage keep(int pos, Object value, LinkageError error) {
	cells.compareAndSet(pos, null, new Linkage(value, error));
	return cells.get(pos);
	}

	/**
	 * Throws the cached error on every call of a failed entry, so callers need no separate failure
	 * check.
	 */
	Object get() {
	if (error != null) throw error;
	return value;
	}

	/**
	 * Runs a bootstrap handle with lookup, name and type, then checks that the result is a
	 * CallSite whose target type equals args[2]. Errors pass through untouched, so a LinkageError
	 * thrown by the bootstrap is cached by the caller. Any other Throwable, including the
	 * ClassCastException and WrongMethodTypeException thrown here, is wrapped in
	 * BootstrapMethodError, which is a LinkageError and is therefore cached too.
	 */
	static Object link(MethodHandle bootstrap, Object... args) {
		Object obj;
// invokeWithArguments adapts the array elements to the handle's parameter types, so the lookup
// object can be passed to a bootstrap whose first parameter is Object.
try { obj = bootstrap.invokeWithArguments(args);
	if(!(obj instanceof CallSite))  throw new ClassCastException();
	// An exact equals, not a compatibility test: a target of (String)Object is rejected for a
	// (String)Charset site even though asType could adapt it, which is what lets the wrappers call
	// invokeExact without a type mismatch.
	if (!((CallSite)obj).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
	return obj;
}
catch (Error e) {
throw e;
}
catch (Throwable t) {
throw new BootstrapMethodError(t);
}
	}

	/**
	 * Alternative linkage for bootstraps that produce a value instead of a CallSite. It needs at
	 * least two bootstrap parameters with MethodHandles.Lookup first, otherwise
	 * BootstrapMethodError. args[2] is used as a Class, and the bootstrap result is passed through
	 * identity on that class, which casts it and throws ClassCastException if it is not an
	 * instance.
	 */
	static Object constant(MethodHandle bootstrap, Object... args) {
	MethodHandle ref;
try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
	// For a primitive class such as int.class, identity takes and returns int, so invoke unboxes a
	// returned Integer and throws if the result cannot be converted.
	ref = MethodHandles.identity((Class<?>) args[2]);
	// invoke, unlike invokeExact, allows the Object result of invokeWithArguments to be converted
	// to the identity handle's parameter type.
	return ref.invoke(bootstrap.invokeWithArguments(args));
	}
catch (Error e) {
throw e;
}
catch (Throwable t) {
throw new BootstrapMethodError(t);
}
	}

	/**
	 * Converts a reflective lookup failure into the LinkageError a resolver would throw. Example:
	 * a NoSuchMethodException with no cause becomes a NoSuchMethodError with the same message,
	 * whose cause is the original exception.
	 */
	static LinkageError failure(ReflectiveOperationException thrown) {
	LinkageError linkError;
	// A cause that is already a LinkageError, such as NoClassDefFoundError raised while resolving,
	// is returned as it is, keeping its original type.
	if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
// Default for reflective failures that none of the checks below match, for example
// ClassNotFoundException.
linkError = new IncompatibleClassChangeError(thrown.getMessage());

// These checks are not else-if, but the three exception types are unrelated classes, so at most
// one of them replaces the default.
if (thrown instanceof IllegalAccessException) linkError = new IllegalAccessError(thrown.getMessage());
if (thrown instanceof NoSuchMethodException) linkError = new NoSuchMethodError(thrown.getMessage());
if (thrown instanceof NoSuchFieldException) linkError = new NoSuchFieldError(thrown.getMessage());
// The cause is the wrapped cause if there is one, else the reflective exception itself, so the
// stack trace still shows where the lookup failed.
linkError.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
return linkError;

	}
	/**
	 * Generic rethrow: the cast to T is erased at runtime, so the compiler treats t as unchecked
	 * and a checked exception can escape methods that do not declare it. The RuntimeException
	 * return type is never produced; it lets callers write throw pass(t), so the compiler knows
	 * the statement ends the method.
	 */
	static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
	throw (T) t;
	}
	/**
	 * Runs when Linkage is first used, before any cells.get call, so cells is never null inside
	 * the wrappers.
	 */
	static
	{
	cells = new AtomicReferenceArray<>(129);
	}
	}
	/**
	 * Shared by the twelve bootstrap methods and null until the first of them runs. Volatile, so
	 * an array written by one thread is visible to the others.
	 */
	private static transient volatile Object[] callSites;
}
