<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eIdent demo</title>
</head>
<body>
<h1>eIdent demo</h1>
<p><a id="login" href="${eIdentUrl}">Log in</a></p>
<p><a id="loginPopup" href="${eIdentUrlForPopup}" onclick="window.open(this.href, 'eident', 'width=600,height=700'); return false;">Log in in a popup</a></p>
</body>
</html>
