/* Encodes a value for a URL query. */
function euc(value) {
	return encodeURIComponent(value);
}
