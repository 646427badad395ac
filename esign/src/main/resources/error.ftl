<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eSign demo: error</title>
</head>
<body>
<h1>Signing failed</h1>
<p>Status: ${status}</p>
<p><a href="${baseUrl}" target="_top">Back to the demo</a></p>
</body>
</html>
