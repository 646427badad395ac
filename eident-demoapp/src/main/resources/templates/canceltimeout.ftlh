<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eIdent demo: not identified</title>
</head>
<body>
<h1>Login cancelled or timed out</h1>
<p id="errorDesc">${errorDesc!}</p>
<p><a href="${homeUrl}">Home</a></p>
</body>
</html>
