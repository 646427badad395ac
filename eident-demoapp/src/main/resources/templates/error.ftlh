<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eIdent demo: error</title>
</head>
<body>
<h1>Something went wrong</h1>
<p><a href="${homeUrl!"/eident"}">Home</a></p>
</body>
</html>
