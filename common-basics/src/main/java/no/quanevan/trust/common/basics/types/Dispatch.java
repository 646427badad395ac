package no.quanevan.trust.common.basics.types;

/**
 * Each value tells the caller how to treat ReturnCode's target; ReturnCode itself sets HTTPCODE
 * and STREAM.
 */
public enum Dispatch {

	// Shall write the response in-place.
	INCLUDE,

	// Shall invoke an internal forward, and not be aware of eventual response.
	FORWARD,

	// Shall send redirect back to client for it to fetch something
	DEFLECT,

	// Shall write response as a bitstream
	STREAM,

	// Shall extract the target as a URL and write it as a redirect for client
	// to fetch
	REDIRECT,

	// Shall extract HTTP.code from invoker
	HTTPCODE,

	// Shall extract HttpStatus code from httpstatuscodemapper
	STATUSCODE

}
