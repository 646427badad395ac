<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eIdent demo: identified</title>
</head>
<body>
<h1>Identified</h1>
<table>
<tr><th>Subject DN</th><td id="subjectDN">${oidc.subjectDN!}</td></tr>
<tr><th>National id number</th><td id="ssn">${oidc.ssn!}</td></tr>
<tr><th>Issuing country</th><td id="ssn_issuing_country">${oidc.ssn_issuing_country!}</td></tr>
<tr><th>PID</th><td id="pid">${oidc.pid!}</td></tr>
<tr><th>Identity provider</th><td id="providerID">${oidc.providerID!}</td></tr>
<tr><th>Certificate policy</th><td id="certPolicyOID">${oidc.certPolicyOID!}</td></tr>
<tr><th>Birth date</th><td id="dob">${oidc.dob!}</td></tr>
<tr><th>Authentication method</th><td id="authmethod">${oidc.authmethod!}</td></tr>
<tr><th>Certificate</th><td id="cert" style="word-break: break-all">${oidc.cert!}</td></tr>
</table>
<h2>Claims</h2>
<pre id="rawClaims">${oidc.rawClaims!}</pre>
<p><a href="${homeUrl}">Home</a></p>
</body>
</html>
