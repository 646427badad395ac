<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eSign demo: ${status}</title>
</head>
<body>
<h1>Signing ${status}</h1>
<p><a href="${baseUrl}" target="_top">Back to the demo</a></p>
</body>
</html>
